package androidx.databinding;

/**
 * Normally generated into the app: DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`.
 * It adds the app's mapper, which collects the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortator.yuya.DataBinderMapperImpl());
    }
}
