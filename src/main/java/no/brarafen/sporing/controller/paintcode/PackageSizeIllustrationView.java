/*
 * A custom view that draws a package-size illustration for one package, given its height, width,
 * length and a weight label. Those values come first from XML attributes and can later be changed
 * through the setters. All drawing is handed to
 * PackageSizeIllustrations.drawPackageSizeIllustration, which gets the whole view bounds with
 * aspect-fit scaling. The text colour is picked once at construction, white or black depending on
 * dark mode.
 */
package no.brarafen.sporing.controller.paintcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.extensions.ContextExtensionsKt;

public class PackageSizeIllustrationView extends View {

    /**
     * The dimensions default to 0 when their attribute is absent and are passed to the drawing
     * call unchanged.
     */
    float package_height;
    float package_width;
    float package_length;
    String package_weight;
    /**
     * Chosen once in init, so a dark-mode change while this view exists does not recolour the
     * text.
     */
    int textColor;
    /**
     * Kept for the dark-mode check and for the drawing call in onDraw.
     */
    private final Context context;

    public PackageSizeIllustrationView(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public PackageSizeIllustrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public PackageSizeIllustrationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    /**
     * attrs is null when the view is built from code. Missing attributes then give 0 for each
     * dimension and null for the weight.
     */
    private void init(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PackageSizeIllustrationView, defStyle, 0);

        // Styleable indices: 0 = height, 1 = length, 2 = weight, 3 = width
        package_height = a.getFloat(0, 0);
        package_width = a.getFloat(3, 0);
        package_length = a.getFloat(1, 0);
        package_weight = a.getString(2);

        // Evaluated only here, at construction time.
        if (ContextExtensionsKt.isDarkMode(context)) {
            textColor = getResources().getColor(R.color.posten_white);
        } else {
            textColor = getResources().getColor(R.color.posten_black);
        }

        // Called after every value has been read, because the TypedArray must not be used once it
        // is recycled.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect starts at 0,0 and spans the current view size, so the illustration rescales on
        // every draw. The arguments go in the order height, length, width, not the order in which
        // the fields are declared.
        PackageSizeIllustrations.drawPackageSizeIllustration(
                canvas,
                context,
                new RectF(0, 0, getWidth(), getHeight()),
                PackageSizeIllustrations.ResizingBehavior.AspectFit,
                textColor,
                package_height,
                package_length,
                package_width,
                package_weight
        );
    }

    /**
     * Each setter calls invalidate so that onDraw runs again with the new value.
     */
    public void setPackageHeight(float package_height) {
        this.package_height = package_height;
        invalidate();
    }

    public void setPackageWidth(float package_width) {
        this.package_width = package_width;
        invalidate();
    }

    public void setPackageLength(float package_length) {
        this.package_length = package_length;
        invalidate();
    }

    public void setPackageWeight(String package_weight) {
        this.package_weight = package_weight;
        invalidate();
    }
}
