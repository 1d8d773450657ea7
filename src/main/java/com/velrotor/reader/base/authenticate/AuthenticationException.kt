package com.velrotor.reader.base.authenticate

/**
 * The user validation refused the user; without a message the user has to log in.
 */
class AuthenticationException(message: String?) : Exception(message)
