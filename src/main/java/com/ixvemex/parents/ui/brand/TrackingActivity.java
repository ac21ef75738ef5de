/*
 * Shows one child's last reported position, battery, status and address on a Baidu map.
 * initComponent reads the child id, requests the location through the presenter and sets up the
 * map, and the refresh button repeats the request. Success redraws the map with a single marker at
 * the reported point and zooms to it, while the locate button pans back to that stored point. The
 * map view's lifecycle follows the activity's resume, pause and destroy.
 */
package com.ixvemex.parents.ui.brand;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.tamsiree.rxkit.view.RxToast;
import com.ixvemex.parents.R;
import com.ixvemex.parents.databinding.ActivityTrackingBinding;
import com.ixvemex.parents.mvp.contract.TrckingContract;
import com.ixvemex.parents.mvp.model.TrckingMode;
import com.ixvemex.parents.mvp.presenter.TrckingPresenter;
import com.ixvemex.parents.net.base.BaseMvpActivity;

public class TrackingActivity extends BaseMvpActivity<TrckingPresenter,ActivityTrackingBinding> implements TrckingContract.View {
    /**
     * Last known position; kept across refreshes, so a response without coordinates redraws the
     * marker at the previous point.
     */
    LatLng point;
    /**
     * Marker icon, loaded once and reused on every redraw.
     */
    BitmapDescriptor bitmap;
    String studentid;
    private BaiduMap mBaiduMap;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tracking;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("位置追踪");
        studentid=getIntent().getStringExtra("childUserId");
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_loaction_child);
        mBind.imgLocation.setOnClickListener(v -> {
            // Pans to the stored point without changing zoom; does nothing before a position has
            // been received.
            if (point!=null){
                MapStatusUpdate mapStatusUpdate= MapStatusUpdateFactory.newLatLng(point);
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }
        });
        mBind.lineBottom.setOnClickListener(v -> {

        });
        mBind.tvRefresh.setOnClickListener(v -> {
            mPresenter.Request(studentid);
        });
        mPresenter.Request(studentid);
        initLocation();
    }
    /**
     * Success draws on mBaiduMap, which is only assigned here.
     */
    void initLocation(){
        mBaiduMap = mBind.bmapView.getMap();
        // Pads the map view's third child by 20 px on the right and 400 px at the bottom; this
        // needs the map view to have at least three children.
        View child = mBind.bmapView.getChildAt(2);
        child.setPadding(0, 0, 20, 400);
    }


    @Override
    public void Success(TrckingMode studentLocationInfo) {
        if (studentLocationInfo!=null){
            // Clears earlier overlays so each response leaves only one marker.
            mBaiduMap.clear();
            int ele=studentLocationInfo.getElectricityNum();
            Drawable drawable= null;
            // Picks a battery icon by band: 76 to 100, 51 to 75, 26 to 50, 11 to 25, and 10 or
            // less; for example 60 selects battery_75.
            if (ele<=100&&ele>75){
                drawable = mContext.getResources().getDrawable(R.mipmap.battery_100);
            }else if (ele<=75&&ele>50){
                drawable = mContext.getResources().getDrawable(R.mipmap.battery_75);
            }else if (ele<=50&&ele>25){
                drawable = mContext.getResources().getDrawable(R.mipmap.battery_50);
            }else if (ele<=25&&ele>10){
                drawable = mContext.getResources().getDrawable(R.mipmap.battery_20);
            }else if (ele<=10){
                drawable = mContext.getResources().getDrawable(R.mipmap.battery_0);
            }
            // setCompoundDrawables draws with the bounds already set, so they are set to the
            // drawable's own size first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mBind.tvElectricity.setCompoundDrawables(drawable,null,null,null);
            mBind.tvElectricity.setText(studentLocationInfo.getElectricityNum()+"%");
            mBind.tvLocationTime.setText("定位时间："+studentLocationInfo.getDate());
            mBind.tvLocationAddress.setText("地址："+studentLocationInfo.getAddress());
            mBind.tvChildName.setText(studentLocationInfo.getStudentName());
            mBind.tvLoactionWifi.setText(studentLocationInfo.getLocationMode()+"");
            // Maps status codes "0" to "3" to not activated, activated, online and offline; any
            // other code leaves the label unchanged.
            if (studentLocationInfo.getIsActive().equals("0")){
                mBind.tvStart.setText("未激活");
            }else if (studentLocationInfo.getIsActive().equals("1")){
                mBind.tvStart.setText("已激活");
            }else if (studentLocationInfo.getIsActive().equals("2")){
                mBind.tvStart.setText("在线");
            }else if (studentLocationInfo.getIsActive().equals("3")){
                mBind.tvStart.setText("离线");
            }
            if (studentLocationInfo.getLatitude()!=null&&studentLocationInfo.getLongitude()!=null){
                point=new LatLng(Double.valueOf(studentLocationInfo.getLatitude()), Double.valueOf(studentLocationInfo.getLongitude()));
            }
            if (point!=null){
                MarkerOptions options = new MarkerOptions()
                        .position(point)
                        .perspective(true)
                        .icon(bitmap);
                mBaiduMap.addOverlay(options);
                // Centres on the marker at zoom 18 with animation.
                MapStatusUpdate mapStatusUpdate= MapStatusUpdateFactory.newLatLngZoom(point, 18f);
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }
        }else {
            RxToast.showToast("未查询到位置信息");
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume()，实现地图生命周期管理
        mBind.bmapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause()，实现地图生命周期管理
        mBind.bmapView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mBind.bmapView.onDestroy();
    }
}
