/*
 * Reads and writes the top-level feature configuration object with Moshi, handing each nested
 * object and scalar to an adapter obtained from the Moshi instance at construction. fromJson walks
 * the object's keys once and matches each against a fixed name table whose index picks the field.
 * It also records in a bit mask whether host, the one field with default handling, was seen. That
 * mask then decides between the plain constructor and a defaults-applying constructor found by
 * reflection and cached across calls. toJson writes every property back in the same fixed order
 * under the same names.
 */
package com.solbetor.platform.models.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "unused")
internal class FeaturesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesResponse>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "app", "features",
            "maintenanceModeEnable", "maintenanceModeTitle", "maintenanceModeText",
            "isRegisterCardEnabled", "showImportantMessage", "showImportantMessageText",
            "host", "isHCaptchaEnabled", "hCaptchaSettings"
        )

    private val nullableAppAdapter: JsonAdapter<FeaturesResponse.App?> =
        moshi.adapter(FeaturesResponse.App::class.java, emptySet(), "app")

    private val nullableFeaturesAdapter: JsonAdapter<FeaturesResponse.Features?> =
        moshi.adapter(FeaturesResponse.Features::class.java, emptySet(), "features")

    /**
     * One nullable Boolean adapter serves all four Boolean fields; the field name given is just
     * the first of them, passed so Moshi can name it if the lookup fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "maintenanceModeEnable")

    /**
     * Likewise shared by the three optional String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "maintenanceModeTitle")

    /**
     * Non-nullable adapter for host; fromJson additionally rejects an explicit JSON null for it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "host")

    private val nullableCaptchaSettingsAdapter: JsonAdapter<FeaturesResponse.CaptchaSettings?> =
        moshi.adapter(FeaturesResponse.CaptchaSettings::class.java, emptySet(), "hCaptchaSettings")

    // Cached synthetic constructor used when default values have to be applied.
    @Volatile
    private var constructorRef: Constructor<FeaturesResponse>? = null

    /**
     * Keys may arrive in any order and absent fields stay null; a repeated key overwrites the
     * earlier value because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): FeaturesResponse {
        // Starts with all 32 bits set, meaning every constructor parameter still wants its
        // default; only bit 8, host's place in the parameter list, is ever cleared.
        var mask0 = -1
        var app: FeaturesResponse.App? = null
        var features: FeaturesResponse.Features? = null
        var maintenanceModeEnable: Boolean? = null
        var maintenanceModeTitle: String? = null
        var maintenanceModeText: String? = null
        var isRegisterCardEnabled: Boolean? = null
        var showImportantMessage: Boolean? = null
        var showImportantMessageText: String? = null
        var host: String? = null
        var isHCaptchaEnabled: Boolean? = null
        var hCaptchaSettings: FeaturesResponse.CaptchaSettings? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    app = nullableAppAdapter.fromJson(reader)
                }
                1 -> {
                    features = nullableFeaturesAdapter.fromJson(reader)
                }
                2 -> {
                    maintenanceModeEnable = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    maintenanceModeTitle = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    maintenanceModeText = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    isRegisterCardEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                6 -> {
                    showImportantMessage = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    showImportantMessageText = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    host = stringAdapter.fromJson(reader)

                    // An explicit "host": null fails here, at that value's path, whereas a missing
                    // host key falls through to the default path below.
                    if (host == null) {
                        throw Util.unexpectedNull("host", "host", reader)
                    }
                    // Clear the default-value bit for host (bit 8).
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // These branches follow -1 only in layout; when matches by value, so their
                // position has no effect.
                9 -> {
                    isHCaptchaEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    hCaptchaSettings = nullableCaptchaSettingsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Worked case: once host is read, mask0 is -1 and 0xfffffeff, which equals 0xfffffeff, so
        // the plain constructor is used with every other field passed as read, null when absent;
        // without host, mask0 stays -1 and control goes to the defaults path.
        if (mask0 == 0xfffffeff.toInt()) {
            // The cast of host to String cannot fail on this path, since bit 8 is cleared only
            // after the null check in branch 8.
            return FeaturesResponse(
                app = app,
                features = features,
                maintenanceModeEnable = maintenanceModeEnable,
                maintenanceModeTitle = maintenanceModeTitle,
                maintenanceModeText = maintenanceModeText,
                isRegisterCardEnabled = isRegisterCardEnabled,
                showImportantMessage = showImportantMessage,
                showImportantMessageText = showImportantMessageText,
                host = host as String,
                isHCaptchaEnabled = isHCaptchaEnabled,
                hCaptchaSettings = hCaptchaSettings
            )
        } else {
            // host was absent: use the constructor that applies default values.
            val localConstructor: Constructor<FeaturesResponse> = this.constructorRef
                ?: FeaturesResponse::class.java.getDeclaredConstructor(
                    FeaturesResponse.App::class.java,
                    FeaturesResponse.Features::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    FeaturesResponse.CaptchaSettings::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments mirror the signature looked up above: the eleven fields in declaration
            // order, then mask0 telling the constructor which parameters take their declared
            // default, then null for the marker slot.
            return localConstructor.newInstance(
                app,
                features,
                maintenanceModeEnable,
                maintenanceModeTitle,
                maintenanceModeText,
                isRegisterCardEnabled,
                showImportantMessage,
                showImportantMessageText,
                host,
                isHCaptchaEnabled,
                hCaptchaSettings,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need null support wrap
     * this adapter with nullSafe(); null-valued properties go to their adapters and show up or
     * vanish according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        nullableAppAdapter.toJson(writer, value_.app)

        writer.name("features")
        nullableFeaturesAdapter.toJson(writer, value_.features)

        writer.name("maintenanceModeEnable")
        nullableBooleanAdapter.toJson(writer, value_.maintenanceModeEnable)

        writer.name("maintenanceModeTitle")
        nullableStringAdapter.toJson(writer, value_.maintenanceModeTitle)

        writer.name("maintenanceModeText")
        nullableStringAdapter.toJson(writer, value_.maintenanceModeText)

        writer.name("isRegisterCardEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isRegisterCardEnabled)

        writer.name("showImportantMessage")
        nullableBooleanAdapter.toJson(writer, value_.showImportantMessage)

        writer.name("showImportantMessageText")
        nullableStringAdapter.toJson(writer, value_.showImportantMessageText)

        writer.name("host")
        stringAdapter.toJson(writer, value_.host)

        writer.name("isHCaptchaEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isHCaptchaEnabled)

        writer.name("hCaptchaSettings")
        nullableCaptchaSettingsAdapter.toJson(writer, value_.hCaptchaSettings)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse)"
}
