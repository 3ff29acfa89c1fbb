package disha.infisoft.elearning.elearningdisha.OnlineChallenge;

import disha.infisoft.elearning.elearningdisha.ProfessinalPack.ProfessionalDescActivity;

/**
 * Intro screen of an online-challenge subject; Proceed opens its test page in OnlineWebActivity.
 */
public class OnlineDescActivity extends ProfessionalDescActivity {
    @Override
    protected Class<?> testPage() {
        return OnlineWebActivity.class;
    }
}
