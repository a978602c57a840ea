package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's linked wheels (not served by Maven Central): province, city and
 * county wheels; when a wheel turns, the wheels below it are refilled from its item and go to
 * their first entry, then the listener hears all three items.
 */
public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            fillSecond();
            notifySelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            fillThird();
            notifySelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    /**
     * This stub takes the province list directly, whereas the library's linked layout is filled
     * from a linkage data provider object.
     */
    public void setData(List<ProvinceEntity> provinces) {
        firstWheelView.setData(provinces, 0);
        fillSecond();
    }

    private void fillSecond() {
        ProvinceEntity province = firstWheelView.getCurrentItem();
        secondWheelView.setData(province.getCityList(), 0);
        fillThird();
    }

    private void fillThird() {
        CityEntity city = secondWheelView.getCurrentItem();
        thirdWheelView.setData(city.getCountyList(), 0);
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                    thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
