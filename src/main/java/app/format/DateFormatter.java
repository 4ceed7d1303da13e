/*
 * Formats epoch millis, dates, date-times, times and zoned date-times as text, with the pattern
 * variant chosen by the current app language. Each format method builds a fresh formatter per
 * call, from DateFormatPattern.getPattern() and LocaleUtils' current locale. The java.time
 * formatters that take a zone get the fixed CET zone held in zone. It also reports that zone's UTC
 * offset in whole hours at the present moment, today's weekday, and the epoch instant at UTC.
 */
package app.format;

import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.LocaleExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.zone.ZoneRules;
import java.util.concurrent.TimeUnit;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final ZoneId zone;
    public static final int TIME_ZONE_HOURS;

    static {
        ZoneId id = ZoneId.of("CET");
        Intrinsics.checkNotNull(id);
        zone = id;
        TIME_ZONE_HOURS = 8;
    }

    private DateFormatter() {
    }

    public final String formatMillis(long millis, DateFormatPattern dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // SimpleDateFormat is not given zone, so millis are shown in the JVM's default time zone.
        // A new instance per call avoids sharing this class, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat.getPattern(), LocaleUtils.INSTANCE.getCurrentLocale());
        String strFormat = simpleDateFormat.format(Long.valueOf(millis));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public final String formatDate(LocalDate date, DateFormatPattern dateFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // A LocalDate has no instant, so the CET override does not shift it; the zone only matters
        // if a pattern asks for zone fields.
        DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern(dateFormat.getPattern(), LocaleUtils.INSTANCE.getCurrentLocale()).withZone(zone);
        String strFormat = date.format(dateTimeFormatterWithZone);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public final String formatDateTime(LocalDateTime date, DateFormatPattern dateFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // As in formatDate, the local date-time is printed as it stands, not converted into CET.
        DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern(dateFormat.getPattern(), LocaleUtils.INSTANCE.getCurrentLocale()).withZone(zone);
        String strFormat = date.format(dateTimeFormatterWithZone);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public final String formatTime(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "localTime");
        // NORMAL_TIME is HH:mm in every variant, so the language only changes the locale handed to
        // the formatter. The time is passed through toLocalOffsetTime before formatting.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern(DateFormatPattern.NORMAL_TIME.getPattern(), LocaleUtils.INSTANCE.getCurrentLocale());
        String strFormat = DateTimeExtensionsKt.toLocalOffsetTime(localTime).format(dateTimeFormatterOfPattern);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public final String formatZoned(ZonedDateTime date, DateFormatPattern dateFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        // Here withZone converts the instant into CET before printing. For example, 12:00 UTC at a
        // moment when CET is one hour ahead prints as 13:00.
        DateTimeFormatter dateTimeFormatterWithZone = DateTimeFormatter.ofPattern(dateFormat.getPattern(), LocaleUtils.INSTANCE.getCurrentLocale()).withZone(zone);
        String strFormat = date.format(dateTimeFormatterWithZone);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public final ZoneId getZone() {
        return zone;
    }

    public final int getUtcOffsetHours() {
        ZoneRules rules = zone.getRules();
        // Offset of zone at this instant minus UTC's zero offset, in seconds.
        long totalSeconds = rules.getOffset(Instant.now()).getTotalSeconds();
        long totalSeconds2 = ZoneOffset.UTC.getTotalSeconds();
        // Converting to hours cuts off any remainder: 3600 seconds gives 1, 7200 gives 2, and 5400
        // would give 1.
        return (int) TimeUnit.HOURS.convert(totalSeconds - totalSeconds2, TimeUnit.SECONDS);
    }

    public final DayOfWeek getTodayDayOfWeek() {
        // Uses the system default zone and clock rather than zone.
        DayOfWeek dayOfWeek = LocalDate.now().getDayOfWeek();
        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
        return dayOfWeek;
    }

    public final ZonedDateTime getEpochUtc() {
        // Instant zero, expressed at the UTC offset.
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochMilli(0L).atZone(ZoneOffset.UTC);
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeAtZone, "atZone(...)");
        return zonedDateTimeAtZone;
    }

    /**
     * Each constant holds a Norwegian, a Swedish and a fallback pattern. The Norwegian one puts a
     * dot after the day number, so day 5 prints as "5." before the month.
     */
    public enum DateFormatPattern {
        NORMAL_DATE_TIME("d. MMMM HH:mm", "d MMMM HH:mm", "d MMMM HH:mm"),
        NORMAL_DATE_TIME_YEAR("d. MMMM yyyy HH:mm", "d MMMM yyyy HH:mm", "d MMMM yyyy HH:mm"),
        NORMAL_DATE("d. MMMM", "d MMMM", "d MMMM"),
        NORMAL_YEAR_DATE("d. MMMM yyyy", "d MMMM yyyy", "d MMMM yyyy"),
        NORMAL_TIME("HH:mm", "HH:mm", "HH:mm"),
        DAY_OF_WEEK("EEEE", "EEEE", "EEEE"),
        DAY_OF_WEEK_DATE("EEEE d. MMMM", "EEEE d MMMM", "EEEE d MMMM"),
        DAY_OF_WEEK_YEAR_DATE("EEEE d. MMMM yyyy", "EEEE d MMMM yyyy", "EEEE d MMMM yyyy");

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String noPattern;
        private final String svPattern;
        private final String enPattern;

        DateFormatPattern(String noPattern, String svPattern, String enPattern) {
            this.noPattern = noPattern;
            this.svPattern = svPattern;
            this.enPattern = enPattern;
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        /**
         * The locale is checked on every call, so a language change applies to the next format.
         * Norwegian is checked before Swedish, and any other language, Danish included, gets
         * enPattern.
         */
        public final String getPattern() {
            LocaleUtils localeUtils = LocaleUtils.INSTANCE;
            return LocaleExtensionsKt.isNorwegian(localeUtils.getCurrentLocale()) ? this.noPattern : LocaleExtensionsKt.isSwedish(localeUtils.getCurrentLocale()) ? this.svPattern : this.enPattern;
        }
    }
}
