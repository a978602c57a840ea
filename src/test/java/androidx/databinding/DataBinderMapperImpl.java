package androidx.databinding;

/**
 * Test-only copy of the generated mapper, for as long as src/main's copy is excluded (the app mapper
 * it adds does not build yet): adds the app mapper when it loads, else each module mapper that loads.
 * Delete it once src/main's copy builds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        if (add("com.tortator.yuya.DataBinderMapperImpl")) {
            return;
        }
        for (String module : new String[]{"com.ixvera.base", "com.ixvera.frame.base", "com.ixvera.frame.login",
                "com.ixvera.frame.user", "com.ixvera.frame.wallet", "com.ixvera.network", "com.ixvera.settings",
                "com.ixvera.share", "com.example.alioss", "com.previewlibrary"}) {
            add(module + ".DataBinderMapperImpl");
        }
        addMapper(new AppLayoutsBinderMapper());
        add("com.tortator.yuya.AppLayoutsTestMapper");
    }

    private boolean add(String className) {
        try {
            addMapper((DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance());
            return true;
        } catch (Throwable notBuilt) {
            return false;
        }
    }
}
