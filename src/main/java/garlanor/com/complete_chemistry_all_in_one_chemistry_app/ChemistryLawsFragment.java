/*
 * Shows the laws page. The inflated layout is itself a WebView, which loads the HTML asset
 * chemistrylaws.html after ReactionsFragment.readStream reads it into a string. If the asset can't
 * be read, the stack trace is printed and the WebView stays empty.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Drawer section 2: the page of the main chemistry laws, shown the way ReactionsFragment shows
 * its page.
 */
public class ChemistryLawsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while fragment_laws has a WebView as its root view.
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_laws, container, false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try {
            // ACCESS_BUFFER asks the asset manager to open the file for reading as a whole.
            InputStream is = getActivity().getAssets().open("chemistrylaws.html", AssetManager.ACCESS_BUFFER);
            String page = ReactionsFragment.readStream(is);
            is.close();
            // With a null base URL, the page's relative links have no base to resolve against.
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return webView;
    }
}
