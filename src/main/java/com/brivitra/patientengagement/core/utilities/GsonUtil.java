package com.brivitra.patientengagement.core.utilities;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;

import com.brivitra.patientengagement.core.model.AdjustedLocalDate;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Util class for standardizing Gson parsing.
 */

public class GsonUtil {
    //String matching the MS Date Format
    //Matches /Date(##########±####)/: milliseconds, optionally followed by a ±hhmm time zone offset
    private static final String JSON_DATE_PATTERN_STRING = "\\\\?/Date\\((([+-])?\\d+)(([+-]\\d{2})(\\d{2}))?\\)\\\\?/";

    /**
     * @return The Gson object used for standardizing deserialization of Date objects.
     */
    public static Gson getGson() {
        // Each call builds a new Gson from a new builder, so changes an IGsonTypeAdapter makes to
        // its own builder never reach this instance.
        return getBuilder().create();
    }

    /**
     * Interface for providing a mechanism to modify a builder when deserializing a specific object type.
     */
    public interface IGsonTypeAdapter {
        void modifyBuilder(GsonBuilder builder);
    }

    /**
     * Gets a Gson object instance primed to deserialize the object type provided.
     *
     * @param objectType An object type implementing the IGsonTypeAdapter interface.
     * @return The Gson object used for standardizing deserialization of Date objects, primed to deserialize the object
     * type provided.
     */
    public static Gson getGson(Class<?> objectType) {
        // Types that don't implement IGsonTypeAdapter get the standard Gson and are never
        // instantiated.
        if (!IGsonTypeAdapter.class.isAssignableFrom(objectType)) {
            return getGson();
        }
        try {
            GsonBuilder builder = getBuilder();
            Constructor<?> constructor = null;
            // The type needs a no-argument constructor that can be called from here. The instance
            // exists only to call modifyBuilder and is then dropped.
            constructor = objectType.getDeclaredConstructor();
            ((IGsonTypeAdapter) constructor.newInstance()).modifyBuilder(builder);
            return builder.create();
        } catch (Exception e) {
            // Any failure here falls back to the standard Gson instead of propagating. This
            // includes a missing or inaccessible constructor and an exception thrown in
            // modifyBuilder.
            return getGson();
        }
    }

    /**
     * A new builder per call, so a caller that modifies it affects no other Gson.
     */
    private static GsonBuilder getBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(Date.class, new DateSerializer());
        builder.registerTypeAdapter(AdjustedLocalDate.class, new AdjustedLocalDateDeserializer());
        builder.serializeNulls();
//return the existing builder
        return builder;
    }

    /**
     * Converts a Gson JSON Element representing a provider Date Object as a milliseconds date string to a Java Date
     * Object
     *
     * @param jsonElement A Gson Json Element of type primitive, string, representing a JSON date
     * @return A Java Date
     */
    private static Date getDateFromJsonElement(JsonElement jsonElement) {
        return getDateFromJsonElement(jsonElement, false);
    }

    /**
     * Converts a Gson JSON Element representing a provider Date Object as a milliseconds date string to a Java Date
     * Object
     *
     * @param jsonElement A Gson Json Element of type primitive, string, representing a JSON date
     * @param includeTimeZoneOffset Whether or not to include the timezone offset when converting the time stamp
     * @return A Java Date
     */
    private static Date getDateFromJsonElement(JsonElement jsonElement, boolean includeTimeZoneOffset) {
        // The pattern must match the whole string, and a backslash before either slash is
        // optional, so both /Date(...)/ and \/Date(...)\/ are read. Example:
        // "/Date(1500000000000+0530)/" gives group 1 "1500000000000", group 4 "+05" and group 5
        // "30".
        Matcher matcher = Pattern.compile(JSON_DATE_PATTERN_STRING).matcher(jsonElement.getAsJsonPrimitive().getAsString());
        //Does the string match the MS Date Format? /Date(##########±####)/
        if (matcher.matches()) {
            long initialColonOffset;
            long dateInMilliSeconds;
            //Group 1 holds the milliseconds, including an optional sign
            dateInMilliSeconds = Long.valueOf(matcher.replaceAll("$1"));
            if (includeTimeZoneOffset) {
                // Group 4 is the signed hours and group 5 the unsigned minutes of the ±hhmm
                // offset.
                String hours = matcher.replaceAll("$4");
                String minutes = matcher.replaceAll("$5");
                if (!hours.isEmpty() && !minutes.isEmpty()) {
                    Integer hoursOffset = Integer.parseInt(hours);
                    Integer minutesOffset = Integer.parseInt(minutes);
                    initialColonOffset = hoursOffset * 3600 + minutesOffset * 60;
                    // Only the hours carry the sign, so for a negative offset the minutes are
                    // subtracted too. Example: -0530 gives -18000 - 1800 = -19800 seconds, while
                    // +0530 gives 19800.
                    if (hoursOffset < 0) {
                        initialColonOffset = hoursOffset * 3600 + minutesOffset * -1 * 60;
                    }
                    // Converts seconds to milliseconds: 19800 becomes 19,800,000.
                    initialColonOffset = initialColonOffset * 1000;
                    // Shifts the instant so that, read in the device time zone, it shows the
                    // sender's wall-clock time. Example: 0 ms with +0530 on a device at UTC-5
                    // gives 0 + 19,800,000 + 18,000,000 = 37,800,000, which that device shows as
                    // 05:30. The device offset is taken at the original instant, so any daylight
                    // saving in effect then is applied.
                    return new Date(dateInMilliSeconds + initialColonOffset - Calendar.getInstance().getTimeZone().getOffset(dateInMilliSeconds));
                }
            }
            // Without includeTimeZoneOffset, any ±hhmm suffix is ignored and the milliseconds are
            // used as the instant.
            return new Date(dateInMilliSeconds);

        } else {
            //This is for the case in which the String that is provided does not match the format ##########±####
            DateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
            try {
                return iso8601Format.parse(jsonElement.getAsString());
            } catch (ParseException e) {
                // Wrapped so that Gson callers see JsonParseException, the type Gson uses for its
                // own parsing errors.
                throw new JsonParseException(e);
            }
        }
    }

    public static class AdjustedLocalDateDeserializer implements JsonDeserializer<AdjustedLocalDate> {
        /**
         * The private constructors mean these adapters are created only within GsonUtil.
         */
        private AdjustedLocalDateDeserializer() {}

        @Override
        public AdjustedLocalDate deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext ctx)
                throws JsonParseException {
//include the time zone offset
            return new AdjustedLocalDate(getDateFromJsonElement(jsonElement, true));
        }
    }

    /**
     * Keeps the serialized instant; any ±hhmm offset in the input is ignored.
     */
    public static class DateDeserializer implements JsonDeserializer<Date> {
        private DateDeserializer() {}

        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext ctx)
                throws JsonParseException {
            return getDateFromJsonElement(jsonElement);
        }
    }

    public static class DateSerializer implements JsonSerializer<Date> {
        private DateSerializer() {}

        @Override
        public JsonElement serialize(Date date, Type typeOfT, JsonSerializationContext ctx) {
            // Writes only the milliseconds, with no offset, in a form the date pattern reads back
            // to the same instant: 1500000000000 becomes "/Date(1500000000000)/".
            return new JsonPrimitive(String.format("/Date(%s)/", date.getTime()));
        }
    }

    /**
     * Reads and writes a map as an array of objects with "Key" and "Value" fields. Subclasses can
     * rename the fields by overriding getKeyName and getValueName.
     */
    public static class ListToMapAdapter<K, V> implements JsonDeserializer<Map<K, V>>, JsonSerializer<Map<K, V>> {
        public String getKeyName() {
            return "Key";
        }

        public String getValueName() {
            return "Value";
        }

        @Override
        @SuppressWarnings("unchecked")
        public Map<K, V> deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext ctx) throws JsonParseException {
            // Any input other than an array gives null rather than an empty map.
            if (jsonElement instanceof JsonArray) {
                Map<K, V> map = new HashMap<>();
                for (JsonElement listElement : ((JsonArray) jsonElement)) {
                    if (listElement instanceof JsonObject) {
                        JsonObject objectElement = (JsonObject) listElement;
                        JsonElement keyElement = objectElement.get(this.getKeyName());
                        JsonElement valueElement = objectElement.get(this.getValueName());
                        // Entries that are not objects, or that lack either field, are skipped.
                        // For a repeated key the last entry wins.
                        if (keyElement != null && valueElement != null) {
                            // typeOfT must be a parameterized Map type with key and value
                            // arguments, otherwise this cast fails. An array with no usable
                            // entries never reaches it.
                            Type[] types = ((ParameterizedType) typeOfT).getActualTypeArguments();
                            // Keys and values go through a fresh standard Gson, not ctx, so
                            // adapters registered only on the calling Gson don't apply to them.
                            K key = getGson().fromJson(keyElement, types[0]);
                            V value = getGson().fromJson(valueElement, types[1]);
                            map.put(key, value);
                        }
                    }
                }
                return map;
            }
            return null;
        }

        @Override
        public JsonElement serialize(Map<K, V> src, Type typeOfSrc, JsonSerializationContext ctx) {
            JsonArray jsonArray = new JsonArray();
            // A null map is written as an empty array.
            if (src != null) {
                // Array order follows the map's iteration order.
                for (K key : src.keySet()) {
                    V value = src.get(key);
                    JsonObject kvPairRef = new JsonObject();
                    kvPairRef.add(this.getKeyName(), getGson().toJsonTree(key));
                    kvPairRef.add(this.getValueName(), getGson().toJsonTree(value));
                    jsonArray.add(kvPairRef);
                }
            }
            return jsonArray;
        }
    }

    /**
     * Reads a color string as an ARGB int; null or blank input gives 0.
     */
    public static class ColorJsonAdapter implements JsonDeserializer<Integer> {
        @TargetApi(value = Build.VERSION_CODES.BASE)
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            //Color.parseColor may be unavailable while unit testing, so parseColorForUnitTest falls back to a local copy of the parsing
            return parseColorForUnitTest(json.getAsString());
        }

        /**
         * A local copy of the "#RRGGBB" / "#AARRGGBB" parsing done by Color.parseColor.
         */
        private static int copyOfColor_parseColor(String colorString) {
            // Only "#" hex forms are accepted here. The caller has already rejected null and blank
            // input, so charAt(0) has a character to read. Non-hex digits throw
            // NumberFormatException, which is an IllegalArgumentException.
            if (colorString.charAt(0) == '#') {
                // Use a long to avoid rollovers on #ffXXXXXX
                long color = Long.parseLong(colorString.substring(1), 16);
                // "#336699" becomes 0xff336699, fully opaque. A nine-character "#AARRGGBB" keeps
                // its own alpha.
                if (colorString.length() == 7) {
                    // Set the alpha value
                    color |= 0x00000000ff000000;
                } else if (colorString.length() != 9) {
                    throw new IllegalArgumentException("Unknown color");
                }
                // The cast keeps the low 32 bits, so opaque colors come out negative: 0xff336699
                // becomes -13408615.
                return (int)color;
            }
            throw new IllegalArgumentException("Unknown color");
        }
        public static int parseColorForUnitTest(String color) {
            if (StringUtils.isNullOrWhiteSpace(color)) {
                return 0;
            }

            try {
                // Named colors are accepted only by Color.parseColor, since the local copy reads
                // hex forms alone. For an invalid string, the local copy's
                // IllegalArgumentException is what reaches the caller.
                return Color.parseColor(color);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    //Color.parseColor can throw an IllegalArgumentException if the string is invalid, or a runtime exception if it is unavailable while unit testing.
                    //Attempt parsing again with the local copy
                    return copyOfColor_parseColor(color);
                } else {
                    throw e;
                }
            }

        }

    }

}
