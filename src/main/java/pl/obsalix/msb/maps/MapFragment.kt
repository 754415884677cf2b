/*
 * Hosts a map from either the Huawei or the Google maps SDK inside a child fragment. newInstance
 * turns MapOptions into the chosen platform's options and stores them in the arguments under that
 * platform's key. onCreateView reads them back under the same key, builds the matching
 * SupportMapFragment, puts it in mp_container and keeps it in mapFragment. getMapAsync and the
 * ambient helpers reach that child through mapFragment and a cast to the same platform's type, so
 * they act only after onCreateView has run and do nothing before it.
 */
package pl.obsalix.msb.maps

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.huawei.hms.maps.HuaweiMapOptions
import pl.obsalix.msb.R
import pl.obsalix.msb.core.runForService

class MapFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.msb_map_fragment, container, false)
        // runForService takes the Huawei lambda first and the Google one second, and the fragment
        // it yields becomes mapFragment.
        mapFragment = runForService({
            // From API 33 the typed getParcelable is used, and below it the deprecated form;
            // missing arguments or a missing key give null options.
            com.huawei.hms.maps.SupportMapFragment.newInstance(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("HuaweiMapOptions", HuaweiMapOptions::class.java)
                else @Suppress("Deprecation")
                arguments?.getParcelable<HuaweiMapOptions>("HuaweiMapOptions")
            )
        }) {
            SupportMapFragment.newInstance(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("MapOptions", GoogleMapOptions::class.java)
                else @Suppress("Deprecation")
                arguments?.getParcelable<GoogleMapOptions>("MapOptions")
            )
        }.also {
            // replace swaps out any child already in mp_container, so after the view is recreated
            // mapFragment names the new child.
            childFragmentManager.beginTransaction()
                .replace(R.id.mp_container, it).commit()
        }
        return rootView
    }

    /**
     * Null until onCreateView runs; each helper that reads it goes through a null check first.
     */
    private var mapFragment: Fragment? = null

    /**
     * The key must match the one the Google branch of onCreateView reads.
     */
    @Suppress("DEPRECATION")
    private class PutGoogleOptions(
        val bundle: Bundle, val options: MapOptions
    ) : () -> Unit {

        override fun invoke() {
            bundle.putParcelable("MapOptions", options.getGInstance())
        }
    }

    @Suppress("DEPRECATION")
    private class PutHuaweiOptions(
        val bundle: Bundle, val options: MapOptions
    ) : () -> Unit {

        override fun invoke() {
            bundle.putParcelable("HuaweiMapOptions", options.getHInstance())
        }
    }

    /**
     * Throws ClassCastException if the child belongs to the other platform, so the helpers need
     * runForService to pick the same platform as in onCreateView.
     */
    @Suppress("DEPRECATION")
    private fun Fragment.castToHuaweiMapFragment(): com.huawei.hms.maps.SupportMapFragment =
        this as com.huawei.hms.maps.SupportMapFragment

    @Suppress("DEPRECATION")
    private fun Fragment.castToGoogleMapFragment(): SupportMapFragment =
        this as SupportMapFragment

    private class RequestGoogleMap(
        val fragment: MapFragment,
        val callback: OnMapReadyCallback
    ) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                // run supplies MapFragment as the dispatch receiver that the private member
                // extension needs; if mapFragment is null, getMapAsync is not called and the
                // callback never fires.
                fragment.run { it.castToGoogleMapFragment() }
            }?.getMapAsync(OnMapReadyCallback.Adapter.toGoogleCallback(callback))
        }
    }

    private class RequestHuaweiMap(
        val fragment: MapFragment,
        val callback: OnMapReadyCallback
    ) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                fragment.run { it.castToHuaweiMapFragment() }
            }?.getMapAsync(OnMapReadyCallback.Adapter.toHuaweiCallback(callback))
        }
    }

    /**
     * Forwards the end of ambient mode to the child map fragment, if one exists.
     */
    private class ExitAmbientGoogle(val fragment: MapFragment) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                fragment.run { it.castToGoogleMapFragment() }
            }?.onExitAmbient()
        }
    }

    private class ExitAmbientHuawei(val fragment: MapFragment) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                fragment.run { it.castToHuaweiMapFragment() }
            }?.onExitAmbient()
        }
    }

    private class EnterAmbientHuawei(
        val fragment: MapFragment,
        val bundle: Bundle?
    ) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                fragment.run { it.castToHuaweiMapFragment() }
            }?.onEnterAmbient(bundle)
        }
    }

    /**
     * Passes the ambient bundle unchanged to the child map fragment.
     */
    private class EnterAmbientGoogle(
        val fragment: MapFragment,
        val bundle: Bundle?
    ) : () -> Unit {

        override fun invoke() {
            fragment.mapFragment?.let {
                fragment.run { it.castToGoogleMapFragment() }
            }?.onEnterAmbient(bundle)
        }
    }

    /**
     * Hands the platform map on, wrapped in [Map], once the map fragment made in onCreateView has
     * it.
     */
    fun getMapAsync(callback: OnMapReadyCallback) =
        runForService({ RequestHuaweiMap(this, callback) }, { RequestGoogleMap(this, callback) })()

    companion object {
        /**
         * A map fragment whose platform map starts with [options].
         */
        @JvmStatic
        fun newInstance(options: MapOptions) = MapFragment().apply {
            arguments = Bundle().also {
                // The options land under the key that the same platform's branch of onCreateView
                // reads.
                runForService({ PutHuaweiOptions(it, options) }, { PutGoogleOptions(it, options) })()
            }
        }
    }
}
