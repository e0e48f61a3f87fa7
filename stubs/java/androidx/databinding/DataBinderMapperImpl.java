// Stand-in for the androidx.databinding.DataBinderMapperImpl that real builds generate in the app
// module: it joins the app's com.torvinix.DataBinderMapperImpl with the mappers that one depends on,
// and asks each in turn until one knows the layout.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

    DataBinderMapperImpl() {
        DataBinderMapper app = new com.torvinix.DataBinderMapperImpl();
        mMappers.add(app);
        mMappers.addAll(app.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    // DataBindingUtil asks only for single-root layouts; the other lookups are not used here.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
