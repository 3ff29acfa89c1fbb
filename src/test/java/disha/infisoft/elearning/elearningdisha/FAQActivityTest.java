package disha.infisoft.elearning.elearningdisha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import disha.infisoft.elearning.elearningdisha.OldVersion.FAQActivity;
import org.junit.Test;

public class FAQActivityTest extends AppTest {
    @Test
    public void helpPageLoadsTheFaqAddress() {
        FAQActivity faq = launch(FAQActivity.class);
        WebView page = faq.findViewById(R.id.webView1);
        assertEquals("http://learning-portal.example/EappFaq.aspx", shadowOf(page).getLastLoadedUrl());
    }
}
