// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): the fragment that shows a map. Its view
// is an empty frame (no map is drawn); the map it hands on is the stand-in HuaweiMap, made when the view is.
package com.huawei.hms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final String OPTIONS = "HuaweiMapOptions";

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private HuaweiMap map;

    public static SupportMapFragment newInstance(HuaweiMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(OPTIONS, options);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HuaweiMapOptions options = getArguments() == null ? null : getArguments().getParcelable(OPTIONS);
        map = new HuaweiMap(view, options != null ? options : new HuaweiMapOptions());
        for (OnMapReadyCallback callback : waiting) {
            callback.onMapReady(map);
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /** Hands the map on once the fragment's view exists; at once if it already does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // There is no main-thread check here; the SDK's fragment requires this call on the main
        // thread.
        if (map != null) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }

    /** Ambient (low-power) mode only changes how a map is drawn, and nothing is drawn here. */
    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onExitAmbient() {
    }
}
