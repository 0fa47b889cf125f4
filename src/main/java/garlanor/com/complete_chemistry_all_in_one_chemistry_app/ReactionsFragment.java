/*
 * Displays a bundled HTML page of reactions in a transparent WebView and offers a button that
 * opens OrganicReactionsActivity. readStream reads the page from the app assets as UTF-8 text, and
 * the result is handed to the WebView as a string. If reading fails, the WebView stays blank while
 * the button still works.
 */
package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ReactionsFragment extends Fragment {

    private WebView webView;

    /**
     * Decodes the stream as UTF-8 in chunks of up to 1024 chars, appending each to a StringWriter
     * until read returns -1. A null stream returns an empty string instead of throwing.
     */
    public static String readStream(InputStream is) throws IOException {
        if (is != null) {
            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(new InputStreamReader(
                    is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            return writer.toString();
        } else {
            return "";
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reaction, container,false);

        // Looks up the id organic_button inside fragment_reaction, so that layout must define it.
        Button reactionButton = view.findViewById(R.id.organic_button);


        reactionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(getActivity(),
                        OrganicReactionsActivity.class);
                startActivity(newIntent);
            }
        });

        /* Start loading Reactions */
        webView = view.findViewById(R.id.reactions);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Forces software rendering for this WebView on API 11 and later, the levels where
        // setLayerType exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        AssetManager am = getActivity().getApplicationContext()
                .getAssets();

        try {
            // The asset name must match a file bundled under assets. Otherwise open throws
            // IOException and the catch below handles it.
            InputStream is = am.open("organicreaction.html",
                    AssetManager.ACCESS_BUFFER);

            String content = readStream(is);
            is.close();


            System.out.println("Content " + content);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8",
                    null);

            // Turns on JavaScript and DOM storage for the page, plus zoom with the built-in
            // controls.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
        } catch (IOException e) {
            // On failure, only the stack trace is printed. The inflated view is still returned,
            // with the WebView left empty.
            e.printStackTrace();
        }

        return view;
    }
}
