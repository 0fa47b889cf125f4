package garlanor.com.complete_chemistry_all_in_one_chemistry_app;

import java.io.IOException;

/**
 * Shows one inorganic tutorial topic: "INORGANIC" runs from 1 (Atomic Structure) to 21
 * (Electron Configuration), the page being the asset inorganic<n>.html.
 */
public class InorganicArticleActivity extends ArticleActivity {

    @Override
    protected String loadPage() throws IOException {
        return readAsset("inorganic" + getIntent().getIntExtra("INORGANIC", 1) + ".html");
    }
}
