package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's address picker (not served by Maven Central): a bottom dialog with
 * linked province, city and county wheels; ok hands the three entries to the listener. The library's
 * full address list can't be had: the wheels hold the small sample below (GB/T 2260 codes).
 */
public class AddressPicker extends ModalDialog {

    /** province code name | city code name | county code name, ... */
    private static final String[] SAMPLE = {
            "110000 北京市|110100 北京市|110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市|310101 黄浦区,310104 徐汇区,310115 浦东新区",
            "330000 浙江省|330100 杭州市|330102 上城区,330106 西湖区,330108 滨江区",
            "440000 广东省|440100 广州市|440103 荔湾区,440104 越秀区,440106 天河区",
            "440000 广东省|440300 深圳市|440303 罗湖区,440304 福田区,440305 南山区",
    };

    private LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView(Activity activity) {
        wheelLayout = new LinkageWheelLayout(activity);
        wheelLayout.setData(sampleProvinces());
        return wheelLayout;
    }

    private static List<ProvinceEntity> sampleProvinces() {
        List<ProvinceEntity> provinces = new ArrayList<>();
        for (String row : SAMPLE) {
            String[] levels = row.split("\\|");
            String[] province = levels[0].split(" ");
            String[] city = levels[1].split(" ");
            List<CountyEntity> counties = new ArrayList<>();
            for (String county : levels[2].split(",")) {
                counties.add(new CountyEntity(county.split(" ")[0], county.split(" ")[1]));
            }
            ProvinceEntity last = provinces.isEmpty() ? null : provinces.get(provinces.size() - 1);
            if (last == null || !last.getCode().equals(province[0])) {
                last = new ProvinceEntity(province[0], province[1], new ArrayList<>());
                provinces.add(last);
            }
            last.getCityList().add(new CityEntity(city[0], city[1], counties));
        }
        return provinces;
    }

    @Override
    protected void onOk() {
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked(getFirstWheelView().getCurrentItem(),
                    getSecondWheelView().getCurrentItem(), getThirdWheelView().getCurrentItem());
        }
    }

    /** Province, city and county are the only levels drawn here, the mode the app asks for. */
    public void setAddressMode(int addressMode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }
}
