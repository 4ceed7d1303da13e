/*
 * Shows one row with a day label, an opening-hours label and an icon whose visibility follows a
 * checked flag. The values come from the four-argument constructor or from XML attributes read by
 * getStyledAttributes. Every constructor reads attributes before it inflates, because
 * inflateLayout copies the fields into the child views only once. Fields changed after
 * construction are not shown.
 */
package no.brarafen.sporing.controller.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import no.brarafen.sporing.controller.R;

public class DaysOpeningHoursItem extends LinearLayout {

    private String dayText;
    private String openingHoursText;
    /**
     * A null value (no argument or attribute given) is treated the same as false when the icon
     * visibility is decided.
     */
    private Boolean checked;

    public DaysOpeningHoursItem(Context context) {
        super(context);
        getStyledAttributes(context, null, 0);
        inflateLayout(context);
    }

    public DaysOpeningHoursItem(Context context, String dayText, String openingHoursText, Boolean checked) {
        super(context);
        this.dayText = dayText;
        this.openingHoursText = openingHoursText;
        this.checked = checked;
        getStyledAttributes(context, null, 0);
        inflateLayout(context);
    }

    public DaysOpeningHoursItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        getStyledAttributes(context, attrs, 0);
        inflateLayout(context);
    }

    public DaysOpeningHoursItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getStyledAttributes(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Inflates with attachToRoot set to true, so the row's children become children of this
     * LinearLayout and findViewById can find them.
     */
    private void inflateLayout(Context context) {
        LayoutInflater layoutInfaInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInfaInflater.inflate(R.layout.days_opening_hours_item, this, true);

        TextView dayTV = findViewById(R.id.days_textview);
        dayTV.setText(dayText);

        TextView openingHoursTV = findViewById(R.id.opening_hours_textview);
        openingHoursTV.setText(openingHoursText);

        // In the layout editor preview the icon is always shown, whatever was passed in.
        if (isInEditMode()) {
            checked = true;
        }

        // The null check is needed because unboxing a null Boolean would throw. INVISIBLE rather
        // than GONE keeps the icon's space, so the labels stay in the same place.
        if (checked != null && checked) {
            findViewById(R.id.days_opening_hours_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.days_opening_hours_icon).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * getIndexCount covers only the attributes actually set, so any attribute that is missing
     * leaves its field as the constructor set it. The TypedArray is recycled once the loop ends.
     */
    private void getStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr){
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, R.styleable.DaysOpeningHoursItem, defStyleAttr, 0);
        int indexCount = typedAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedAttributes.getIndex(i);
            switch (attr) {
                case R.styleable.DaysOpeningHoursItem_checked:
                    checked = typedAttributes.getBoolean(attr, false);
                    break;
                case R.styleable.DaysOpeningHoursItem_day_value:
                    dayText = typedAttributes.getString(attr);
                    break;
                case R.styleable.DaysOpeningHoursItem_opening_hours_value:
                    openingHoursText = typedAttributes.getString(attr);
                    break;
            }
        }
        typedAttributes.recycle();
    }
}
