package androidx.databinding;

/**
 * The app's merged data-binding mapper, the one DataBindingUtil creates: it joins this module's
 * com.evdevo.DataBinderMapperImpl and, through its dependencies, the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdevo.DataBinderMapperImpl());
    }
}
