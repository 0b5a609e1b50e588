// Stand-in for the androidx data binding runtime (androidx.databinding, not served by the registry):
// the app-level mapper that the data binding compiler generates, joining the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The app module's mapper, found by name: it lands in the build only once its binding classes do. */
    static final String APP_MAPPER = "com.fendatec.wordoffice.DataBinderMapperImpl";

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
