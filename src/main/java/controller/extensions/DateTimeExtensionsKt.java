package controller.extensions;

import android.content.Context;
import app.format.DateFormatter;
import app.format.DateFormatter.DateFormatPattern;
import app.format.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public abstract class DateTimeExtensionsKt {
    public static final String formatDateRange(ZonedDateTime zonedDateTime, ZonedDateTime to) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        // The start shows only its day number and a dot when the months match. Only the month is
        // compared, not the year.
        return (zonedDateTime.getMonth() == to.getMonth() ? zonedDateTime.getDayOfMonth() + "." : DateFormatter.INSTANCE.formatZoned(zonedDateTime, DateFormatPattern.NORMAL_DATE)) + "-" + DateFormatter.INSTANCE.formatZoned(to, DateFormatPattern.NORMAL_DATE);
    }

    public static final int daysBetween(ZonedDateTime zonedDateTime, ZonedDateTime date) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Counts whole calendar days from date to this, both taken in the formatter's zone, so it
        // is positive when this is later. For example, 23:00 today to 01:00 tomorrow gives 1.
        return (int) ChronoUnit.DAYS.between(date.withZoneSameInstant(dateFormatter.getZone()).toLocalDate(), zonedDateTime.withZoneSameInstant(dateFormatter.getZone()).toLocalDate());
    }

    public static final int daysFromToday(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        // "Now" is taken in the formatter's zone, so future dates give positive results.
        ZonedDateTime zonedDateTimeNow = ZonedDateTime.now(DateFormatter.INSTANCE.getZone());
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeNow, "now(...)");
        return daysBetween(zonedDateTime, zonedDateTimeNow);
    }

    public static final String getLocalizedName(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        String displayName = dayOfWeek.getDisplayName(TextStyle.FULL, LocaleUtils.INSTANCE.getCurrentLocale());
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        return displayName;
    }

    public static final String formatDate(ZonedDateTime zonedDateTime, DateFormatPattern format) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        return DateFormatter.INSTANCE.formatZoned(zonedDateTime, format);
    }

    public static final String formatRelativeDate(ZonedDateTime zonedDateTime, Context context, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The time is never prefixed here. The last flag is passed through as the capitalization
        // flag.
        return formatRelativeDateFull(zonedDateTime, context, z, z2, false, z3);
    }

    // Default-argument entry point: bits of i mark the flags left at their defaults
    public static String formatRelativeDate$default(ZonedDateTime zonedDateTime, Context context, boolean z, boolean z2, boolean z3, int i, Object obj) {
        // Defaults: z false, z2 false, z3 true.
        return formatRelativeDate(zonedDateTime, context, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? true : z3);
    }

    /**
     * Offsets 0, 1 and -1 use fixed string resources. With z, 2 to 6 days ahead use the weekday
     * name. Dates over 31 days away in another year include the year. z2 adds the weekday to plain
     * dates, z3 prefixes the time, and z4 capitalizes.
     */
    public static final String formatRelativeDateFull(ZonedDateTime zonedDateTime, Context context, boolean z, boolean z2, boolean z3, boolean z4) {
        String str;
        String str2;
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int iDaysFromToday = daysFromToday(zonedDateTime);
        String strFormatTime = formatTime(zonedDateTime);
        if (iDaysFromToday == 0) {
            str = getLocalizedString(context, z4, 2131821501);
        } else if (iDaysFromToday == 1) {
            str = getLocalizedString(context, z4, 2131821504);
        } else if (iDaysFromToday == -1) {
            str = getLocalizedString(context, z4, 2131821505);
        } else if (z && 2 <= iDaysFromToday && iDaysFromToday < 7) {
            str = formatDate(zonedDateTime, DateFormatPattern.DAY_OF_WEEK);
        } else if (isOutsideCurrentYear(zonedDateTime)) {
            str = DateFormatter.INSTANCE.formatMillis(zonedDateTime.toInstant().toEpochMilli(), z2 ? DateFormatPattern.DAY_OF_WEEK_YEAR_DATE : DateFormatPattern.NORMAL_YEAR_DATE);
        } else {
            str = DateFormatter.INSTANCE.formatMillis(zonedDateTime.toInstant().toEpochMilli(), z2 ? DateFormatPattern.DAY_OF_WEEK_DATE : DateFormatPattern.NORMAL_DATE);
        }
        // The time goes before the day text, separated by one space.
        if (z3) {
            str2 = strFormatTime + " " + str;
        } else {
            str2 = str;
        }
        return z4 ? CapitalizeKt.capitalize(str2) : str2;
    }

    // Default-argument entry point: bits of i mark the flags left at their defaults
    public static String formatRelativeDateFull$default(ZonedDateTime zonedDateTime, Context context, boolean z, boolean z2, boolean z3, boolean z4, int i, Object obj) {
        // Defaults: z and z2 false, z3 and z4 true.
        return formatRelativeDateFull(zonedDateTime, context, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? true : z3, (i & 0x10) != 0 ? true : z4);
    }

    /**
     * When z is true the resource text is capitalized. Otherwise it is lowercased with
     * Locale.ROOT, independent of the device locale.
     */
    private static final String getLocalizedString(Context context, boolean z, int i) {
        String strA;
        String string = context.getString(i);
        Intrinsics.checkNotNull(string);
        if (z) {
            strA = CapitalizeKt.capitalize(string);
        } else {
            strA = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strA, "toLowerCase(...)");
        }
        return strA;
    }

    public static final boolean isInDecember(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        return zonedDateTime.getMonth() == Month.DECEMBER;
    }

    private static final boolean isOutsideCurrentYear(ZonedDateTime zonedDateTime) {
        // A different calendar year alone is not enough. Dates within 31 days, such as late
        // December seen in early January, keep the short format.
        return zonedDateTime.getYear() != ZonedDateTime.now(DateFormatter.INSTANCE.getZone()).toLocalDate().getYear() && Math.abs(daysFromToday(zonedDateTime)) > 31;
    }

    public static final boolean isCurrentDayOfWeek(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        // Uses the device default zone, unlike the other checks here, which use the formatter's
        // zone.
        return dayOfWeek == LocalDate.now().getDayOfWeek();
    }

    public static final boolean isToday(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        return daysFromToday(zonedDateTime) == 0;
    }

    public static final String formatTime(ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        return DateFormatter.INSTANCE.formatZoned(zonedDateTime, DateFormatPattern.NORMAL_TIME);
    }

    public static final OffsetTime toLocalOffsetTime(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        // Treats the time as UTC and shifts it to the formatter zone's offset at the current
        // moment. For example, 10:00 with a +01:00 offset gives 11:00+01:00, following today's
        // daylight-saving state.
        OffsetTime offsetTimeWithOffsetSameInstant = localTime.atOffset(ZoneOffset.UTC).withOffsetSameInstant(DateFormatter.INSTANCE.getZone().getRules().getOffset(LocalDateTime.now()));
        Intrinsics.checkNotNullExpressionValue(offsetTimeWithOffsetSameInstant, "withOffsetSameInstant(...)");
        return offsetTimeWithOffsetSameInstant;
    }
}
