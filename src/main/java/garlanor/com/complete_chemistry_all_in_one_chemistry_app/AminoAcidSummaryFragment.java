/*
 * Shows one amino acid summary page: the "mKey" integer in the fragment's arguments picks an HTML
 * asset named "am" plus that number, which readStream decodes and onCreateView loads into the
 * WebView as an HTML string.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class AminoAcidSummaryFragment extends Fragment {
    private WebView webView;

    /**
     * Reads the whole stream as UTF-8 in 1024-char chunks into one string. A null stream gives an
     * empty string, and the stream is left open for the caller to close.
     */
    public static String readStream(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) != -1)
            writer.write(buffer, 0, n);
        return writer.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        Bundle args = getArguments();
        // For example, 3 here opens "am3.html" from the assets.
        int position = args.getInt("mKey");


        webView = (WebView) rootView.findViewById(R.id.amino_acid_summary);

        webView.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from API 11, so older devices keep the default layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }



        AssetManager assetManager = getActivity().getAssets();

        InputStream strm;
        String content = null;
        try
        {
            String filename = "am" + position + ".html";

            System.out.println("filename : "+filename);
            strm = assetManager.open(filename,AssetManager.ACCESS_BUFFER);

            content = readStream(strm);
            strm.close();

            System.out.println("Content "+content);

            // A null base URL loads the page under about:blank, so relative paths in the HTML do
            // not resolve into the assets.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDefaultTextEncodingName("utf-8");

        } catch (IOException e)
        {
            // A missing or unreadable asset ends up here, leaving the WebView empty while the
            // layout is still returned.
            e.printStackTrace();
        }

        return rootView;
    }

}
