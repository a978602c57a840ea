package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Test-only stand-in for the app's own mapper while src/main's com.tortator.yuya.DataBinderMapperImpl
 * does not build: binds a layout of the app by its root tag "layout/<name>_0" to
 * com.tortator.yuya.databinding.<Name>BindingImpl, as the generated mapper does. Delete it with
 * DataBinderMapperImpl's test copy.
 */
class AppLayoutsBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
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
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return Class.forName("com.tortator.yuya.R$layout")
                    .getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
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
