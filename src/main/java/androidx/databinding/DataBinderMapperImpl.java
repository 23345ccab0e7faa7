package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates (normally generated): each package's DataBinderMapperImpl,
 * merged. A package's mapper is added here once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.elroro.DataBinderMapperImpl());
        addMapper(new com.bradavel.praia_sdk_android.DataBinderMapperImpl());
        addMapper(new org.prilenex.messagedeflectionmodule.DataBinderMapperImpl());
        addMapper(new providence.nassau.mobile.swedishhealth.DataBinderMapperImpl());
    }
}
