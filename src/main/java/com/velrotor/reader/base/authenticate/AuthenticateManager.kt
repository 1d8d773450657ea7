package com.velrotor.reader.base.authenticate

import com.velrotor.reader.base.model.AuthenticateResponse
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Validates the stored user with the content server.
 */
class AuthenticateManager(
    private val contentApi: ContentApi,
    private val userPrefs: UserPreferences
) {
    /**
     * Throws AuthenticationException when the server refuses the user: with its message, or
     * without one when the user has to log in.
     */
    suspend fun validateUser(source: String?): AuthenticateResponse = withContext(Dispatchers.IO) {
        // execute() blocks the calling thread, which is why the whole body runs on Dispatchers.IO.
        val reply = contentApi.validateUser(userPrefs.userId, source).execute()
        val body = reply.body()
        // A failed status or an empty body surfaces as HttpException, so a transport failure stays
        // apart from a refused user.
        if (!reply.isSuccessful || body == null) throw HttpException(reply)
        val response = AuthenticateResponse(body.string())
        if (!response.isSuccessful) throw AuthenticationException(response.message)
        response
    }
}
