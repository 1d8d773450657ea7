/*
 * Parses a server authentication reply from JSON into error, message, reason and image and archive
 * URL fields. On success it also stores user data, the user id type, the id fields and the user id
 * in the shared UserPreferences singleton, then reinitializes every tracker from
 * TrackingUtilities. Success means only that the error field is null, and both the parsing
 * constructor and isSuccessful rely on that. The backdrop getters choose among the stored URL
 * variants using Screen's capability checks each time they are called.
 */
package com.velrotor.reader.base.model;

import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.tracking.AbstractTracker;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;

import java.io.IOException;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class AuthenticateResponse implements Serializable {

    private static final long serialVersionUID = 2958425402147064999L;
    private static final String TAG = AuthenticateResponse.class.getSimpleName();

    private JSONObject mJsonObject;
    private String mError;
    private String mMessage;
    private String mReason;
    /**
     * Neither constructor sets this, so it stays false until setAuthorized is called.
     */
    private boolean mAuthorized;
    /**
     * The URL fields stay null unless the reply has a urls object holding the matching key.
     */
    private String mTeaser = null;
    private String mBackdrop = null;
    private String mBackdropWebpSmall = null;
    private String mBackdropWebpLarge = null;
    private String mBackdropJpgLarge = null;
    private String mVector = null;
    private String mArchive = null;

    public static final String PAGE = "[PAGE]";

    private static final String ERROR = "error";
    private static final String MESSAGE = "message";
    private static final String URLS = "urls";
    private static final String TEASER = "teaser";
    private static final String BACKDROP = "backdrop";
    private static final String BACKDROP_WEBP_SMALL = "backdrop_1024webp";
    private static final String BACKDROP_WEBP_LARGE = "backdrop_2048webp";
    private static final String BACKDROP_JPG_LARGE = "backdrop_1536jpg";
    private static final String VECTOR = "vector";
    private static final String ARCHIVE = "archive";
    private static final String USER_DATA = "user_data";
    private static final String ACCESS_TYPE = "access_type";
    private static final String USER_ID_TYPE = "user_id_type";
    private static final String USER_ID_FIELDS = "user_id_fields";
    private static final String REASON = "reason";
    private static final String USER_ID = "user_id";

    /**
     * Builds a response without JSON. The URLs stay null, a non-null error makes isSuccessful
     * report false, and no preferences or trackers are touched.
     */
    public AuthenticateResponse(String error, String message, String reason) {
        mJsonObject = null;
        mError = error;
        mMessage = message;
        mReason = reason;
    }

    /**
     * @param resultJSON Raw response from server
     * @throws IOException Not currently used
     */
    public AuthenticateResponse(String resultJSON) throws IOException {
        mError = null;
        mMessage = null;
        mReason = null;

        mJsonObject = null;

        try {
            // A parse failure sets only the error, so isSuccessful() then reports false.
            JSONObject jsonResult = new JSONObject(resultJSON);
            mJsonObject = jsonResult;

            L.d(TAG, "Auth response: " + jsonResult.toString());
            // A key missing from the reply leaves its field null, so a reply without an error key
            // counts as successful.
            mError = jsonResult.optString(AuthenticateResponse.ERROR, null);
            mMessage = jsonResult.optString(AuthenticateResponse.MESSAGE, null);
            mReason = jsonResult.optString(AuthenticateResponse.REASON, null);

            JSONObject urls = jsonResult.optJSONObject(AuthenticateResponse.URLS);
            if (urls != null) {
                mTeaser = urls.optString(AuthenticateResponse.TEASER, null);
                mBackdrop = urls.optString(AuthenticateResponse.BACKDROP, null);
                mBackdropWebpSmall = urls.optString(AuthenticateResponse.BACKDROP_WEBP_SMALL, null);
                mBackdropWebpLarge = urls.optString(AuthenticateResponse.BACKDROP_WEBP_LARGE, null);
                mBackdropJpgLarge = urls.optString(AuthenticateResponse.BACKDROP_JPG_LARGE, null);
                mVector = urls.optString(AuthenticateResponse.VECTOR, null);
                mArchive = urls.optString(AuthenticateResponse.ARCHIVE, null);
            }

            JSONObject userData = jsonResult.optJSONObject(USER_DATA);
            if (userData != null) {
                // An access_type inside user_data replaces the top-level reason; when it is absent
                // the top-level reason is kept.
                mReason = userData.optString(ACCESS_TYPE, mReason);
            }

            // Runs before the success check and whether or not user_data was present, so an error
            // reply also updates the stored user data.
            UserPreferences.Companion.instance().setUserData(userData);

            if (isSuccessful()) {
                // Falls back to the stored client type when the reply carries no user_id_type.
                String userIdType = jsonResult.optString(USER_ID_TYPE, UserPreferences.Companion.instance().getCLIENT_TYPE());
                UserPreferences.Companion.instance().setUserIdType(userIdType);
                JSONArray userIdFields = jsonResult.optJSONArray(USER_ID_FIELDS);
                if (userIdFields != null && userIdFields.length() > 0) {
                    // Only the first entry of user_id_fields is stored, e.g. ["abc","def"] stores
                    // "abc"; trackers are reinitialized once this id data changes.
                    UserPreferences.Companion.instance().setUserIdData(userIdFields.optString(0));
                    for (AbstractTracker tracker : TrackingUtilities.INSTANCE.getTrackers()) {
                        tracker.reinitialize();

                    }
                }
                // A missing user_id stores an empty string, and trackers are reinitialized again
                // afterwards so they pick up the id even when no id fields came back.
                String userId = jsonResult.optString(USER_ID, "");
                UserPreferences.Companion.instance().setUserId(userId);
                for (AbstractTracker tracker : TrackingUtilities.INSTANCE.getTrackers()) {
                    tracker.reinitialize();
                }
            }
        } catch (JSONException e) {
            // The exception text becomes the error, so getError returns a non-null description and
            // isSuccessful reports false.
            mError = e.toString();
            L.e(TAG, "JSONException: " + e.getMessage(), e);
            L.e(TAG, "JSON data was : " + resultJSON);
        }
    }

    /**
     * True exactly when no error was read or set; the message and reason play no part.
     */
    public boolean isSuccessful() {
        return mError == null;
    }

    public final JSONObject getJsonObject() {
        return mJsonObject;
    }

    public final String getError() {
        return mError;
    }

    public final String getMessage() {
        return mMessage;
    }

    public String getReason() {
        return mReason;
    }

    public boolean isAuthorized() {
        return mAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        mAuthorized = authorized;
    }

    public final String getTeaser() {
        return mTeaser;
    }

    public final String getBackdrop() {
        // The large JPEG is chosen only when the screen asks for it and the reply had one;
        // otherwise the plain backdrop is returned, which may be null.
        if (Screen.useLargeJpg() && mBackdropJpgLarge != null) {
            return mBackdropJpgLarge;
        }
        return mBackdrop;
    }

    public final String getWebpBackdrop() {
        // Returns null when WebP is off or when no WebP URL exists. With WebP on, the large URL
        // needs both its value and useLargeWebP, and otherwise the small one is used, e.g. large
        // missing and small present gives small.
        if (Screen.useWebP()) {
            if (mBackdropWebpLarge != null && Screen.useLargeWebP()) {
                return mBackdropWebpLarge;
            } else if (mBackdropWebpSmall != null) {
                return mBackdropWebpSmall;
            }
        }
        return null;
    }

    public final String getVector() {
        return mVector;
    }

    public final String getArchive() {
        return mArchive;
    }
}
