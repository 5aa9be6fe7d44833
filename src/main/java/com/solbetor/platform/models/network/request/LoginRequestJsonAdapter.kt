/*
 * Converts LoginRequest objects to and from JSON objects with nine string properties, of which
 * username and password must be present and non-null. fromJson reads the properties in any order
 * into local variables and tracks in an int mask which of the seven optional ones appeared. It
 * then calls the primary constructor when all seven were seen. Otherwise it calls a reflectively
 * found default-argument constructor, cached in constructorRef, so absent properties take the
 * class's own defaults. toJson writes all nine names in a fixed order, using the same two string
 * adapters.
 */
package com.solbetor.platform.models.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [LoginRequest].
 */
class LoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequest>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so each when branch
     * number must match the name's position in this list; reordering the list without the branches
     * would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "password",
        "deviceProfileId",
        "deviceId",
        "deviceModel",
        "geoLocation",
        "deviceFingerprint",
        "tokenGenerationStatus",
        "hCaptchaResponseToken"
    )

    /**
     * Used for the two required properties; fromJson checks the result itself, so a JSON null for
     * username or password becomes an unexpectedNull error rather than a null field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "username"
    )

    /**
     * Used for the seven optional properties, whose values may be null and are kept as read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "deviceProfileId"
    )

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    /**
     * Throws if username or password is absent or null; unknown names are skipped, and a property
     * repeated in the JSON keeps its last value.
     */
    override fun fromJson(reader: JsonReader): LoginRequest {
        return reader.run {
            var username: String? = null
            var password: String? = null
            var deviceProfileId: String? = null
            var deviceId: String? = null
            var deviceModel: String? = null
            var geoLocation: String? = null
            var deviceFingerprint: String? = null
            var tokenGenerationStatus: String? = null
            var hCaptchaResponseToken: String? = null

            beginObject()
            // Each cleared bit marks an optional property that was present in the JSON.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        username = stringAdapter.fromJson(reader)
                        if (username == null) {
                            throw Util.unexpectedNull(
                                "username",
                                "username",
                                reader
                            )
                        }
                    }

                    1 -> {
                        password = stringAdapter.fromJson(reader)
                        if (password == null) {
                            throw Util.unexpectedNull(
                                "password",
                                "password",
                                reader
                            )
                        }
                    }

                    2 -> {
                        deviceProfileId =
                            nullableStringAdapter.fromJson(reader)
                        // A property present with an explicit null still clears its bit, so that
                        // null is passed on instead of the constructor's default.
                        mask0 = mask0 and 4.inv()
                    }

                    3 -> {
                        deviceId = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 8.inv()
                    }

                    4 -> {
                        deviceModel = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 16.inv()
                    }

                    5 -> {
                        geoLocation = nullableStringAdapter.fromJson(
                            reader
                        )
                        mask0 = mask0 and 32.inv()
                    }

                    6 -> {
                        deviceFingerprint = nullableStringAdapter.fromJson(
                            reader
                        )
                        mask0 = mask0 and 64.inv()
                    }

                    7 -> {
                        tokenGenerationStatus = nullableStringAdapter.fromJson(
                            reader
                        )
                        mask0 = mask0 and 128.inv()
                    }

                    8 -> {
                        hCaptchaResponseToken = nullableStringAdapter.fromJson(
                            reader
                        )
                        mask0 = mask0 and 256.inv()
                    }

                    -1 -> {
                        // selectName returns -1 without consuming the name, so both the name and
                        // its value must be skipped to keep the reader on the next property.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // -509 is -1 with bits 2 through 8 cleared (4 + 8 + ... + 256 = 508), meaning all
            // seven optional properties appeared, so every argument is known and the plain
            // constructor is enough.
            if (mask0 == -509) {
                return@run LoginRequest(
                    username = username
                        ?: throw Util.missingProperty(
                            "username",
                            "username",
                            reader
                        ),
                    password = password
                        ?: throw Util.missingProperty(
                            "password",
                            "password",
                            reader
                        ),
                    deviceProfileId = deviceProfileId,
                    deviceId = deviceId,
                    deviceModel = deviceModel,
                    geoLocation = geoLocation,
                    deviceFingerprint = deviceFingerprint,
                    tokenGenerationStatus = tokenGenerationStatus,
                    hCaptchaResponseToken = hCaptchaResponseToken
                )
            } else {
                // Example: JSON with only username, password and deviceId leaves mask0 as -1 with
                // bit 3 cleared, which is -9, so this path runs; the constructor takes the nine
                // strings, the mask and a marker, and uses defaults for parameters whose bits are
                // still set, here deviceProfileId and the five after deviceId.
                val localConstructor: Constructor<LoginRequest> = constructorRef ?: LoginRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                // Absence of username or password is caught here, not in the loop, and raises
                // missingProperty rather than unexpectedNull; the trailing null fills the marker
                // parameter.
                return@run localConstructor.newInstance(
                    username
                        ?: throw Util.missingProperty("username",
                            "username", reader),
                    password
                        ?: throw Util.missingProperty("password",
                            "password", reader),
                    deviceProfileId,
                    deviceId,
                    deviceModel,
                    geoLocation,
                    deviceFingerprint,
                    tokenGenerationStatus,
                    hCaptchaResponseToken,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Writes every property, optional ones included, in the order of options; a null optional
        // field goes through nullableStringAdapter as JSON null, which the writer may drop
        // depending on its serializeNulls setting.
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("password")
        stringAdapter.toJson(writer, value.password)

        writer.name("deviceProfileId")
        nullableStringAdapter.toJson(writer, value.deviceProfileId)

        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)

        writer.name("deviceModel")
        nullableStringAdapter.toJson(writer, value.deviceModel)

        writer.name("geoLocation")
        nullableStringAdapter.toJson(writer, value.geoLocation)

        writer.name("deviceFingerprint")
        nullableStringAdapter.toJson(writer, value.deviceFingerprint)

        writer.name("tokenGenerationStatus")
        nullableStringAdapter.toJson(writer, value.tokenGenerationStatus)

        writer.name("hCaptchaResponseToken")
        nullableStringAdapter.toJson(writer, value.hCaptchaResponseToken)

        writer.endObject()
    }

    /**
     * Fixed label for debugging, not a JSON form of any value.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LoginRequest" + ')'
    }
}
