package com.solbetor.platform.wrapper;

import com.solbetor.platform.amexoffers.AmexOffersActivity;

public class tAmexOffersActivity extends AmexOffersActivity {
}
