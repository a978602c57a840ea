package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Test-only stand-in for the app's own mapper while src/main's com.tortator.yuya.DataBinderMapperImpl
 * does not build: binds a layout of the app by its root tag "layout/<name>_0" to
 * com.tortator.yuya.databinding.<Name>BindingImpl, as the generated mapper does. Only the layouts
 * named here: a layout that a module binds too (item_member_package) stays with the module's mapper.
 * Delete it with DataBinderMapperImpl's test copy.
 */
class AppLayoutsBinderMapper extends DataBinderMapper {

    private static final String[] PARTS = {"cartoon_books", "class_package"};

    private static String name(Object tag) {
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        for (String part : PARTS) {
            if (name.contains(part)) {
                return name;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = name(view.getTag());
        if (name == null) {
            return null;
        }
        StringBuilder type = new StringBuilder("com.tortator.yuya.databinding.");
        for (String part : name.split("_")) {
            type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(type.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException notApp) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        String name = name(tag);
        if (name == null) {
            return 0;
        }
        try {
            return Class.forName("com.tortator.yuya.R$layout").getField(name).getInt(null);
        } catch (ReflectiveOperationException notApp) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
