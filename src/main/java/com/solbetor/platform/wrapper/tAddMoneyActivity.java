package com.solbetor.platform.wrapper;

import com.solbetor.platform.addmoney.AddMoneyActivity;

public class tAddMoneyActivity extends AddMoneyActivity {
}
