/*
 * Checks the offers screen from list to detail. Two offers added to the store appear as rows under
 * the "OFFERS" header, in the order they were added. Tapping the second row starts SingleView and
 * passes that offer's image name as the "ImageName" extra. Launching the captured intent shows the
 * offer's title, description and details, and the back button finishes that screen.
 */
package disha.infisoft.elearning.elearningdisha.OldVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import disha.infisoft.elearning.elearningdisha.R;
import org.junit.Test;

public class OffersActivityTest extends OldSubscriber {
    @Test
    public void offersListTheirTitlesAndATappedOneShowsWhole() {
        store.addOffer("diwali.png", "Diwali Offer", "20% off every course", "Valid till 15 November at all branches");
        store.addOffer("summer.png", "Summer Batch", "Free Tally module", "Join before June");
        OffersActivity offers = launch(OffersActivity.class);
        assertEquals("OFFERS", text(offers, R.id.txtHead));
        assertEquals(2, list(offers).getAdapter().getItemCount());
        assertEquals("Diwali Offer", text(row(offers, 0), R.id.txtCource));
        assertEquals("Summer Batch", text(row(offers, 1), R.id.txtCource));

        // Row index 1 is the second offer added, so the started intent must carry "summer.png" and
        // not the first offer's image.
        row(offers, 1).performClick();
        Intent offer = nextStarted();
        assertEquals(SingleView.class.getName(), offer.getComponent().getClassName());
        assertEquals("summer.png", offer.getStringExtra("ImageName"));
        Activity single = launch(offer);
        assertEquals("Summer Batch", text(single, R.id.txtTitle));
        assertEquals("Free Tally module", text(single, R.id.txtDesc));
        assertEquals("Join before June", text(single, R.id.txtDetails));
        click(single, R.id.btnback);
        assertTrue(single.isFinishing());
    }
}
