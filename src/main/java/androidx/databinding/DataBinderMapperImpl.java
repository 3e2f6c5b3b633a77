package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the build tools would generate it. It hands on to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralritec.DataBinderMapperImpl());
    }
}
