// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates
// in each app to join the app's own mapper with those of its libraries. The app's mapper is found
// by name, so this stand-in builds whether or not the app's binding classes do yet.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "no.brarafen.sporing.controller.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's binding mapper is missing: " + APP_MAPPER, e);
        }
    }
}
