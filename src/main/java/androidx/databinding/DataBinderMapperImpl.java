package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name. It joins the app module's mapper,
 * which itself collects the mappers of the other modules and of the base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garveno.worklifeandroid.DataBinderMapperImpl());
    }
}
