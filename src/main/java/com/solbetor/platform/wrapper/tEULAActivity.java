package com.solbetor.platform.wrapper;

import com.solbetor.platform.login.EULAActivity;

public class tEULAActivity extends EULAActivity {
}
