package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import java.io.IOException;

/**
 * Shows one functional group: "FG" is its position in FunctionalGroupFragment (0 Alkane to 20
 * Amino acid), the page being the asset fg<n>.html. The blank filler row has no page and shows an
 * empty screen.
 */
public class FunctionalGroupActivity extends ArticleActivity {

    @Override
    protected String loadPage() throws IOException {
        return readAsset("fg" + getIntent().getIntExtra("FG", 0) + ".html");
    }
}
