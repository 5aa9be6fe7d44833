package com.solbetor.platform.wrapper;

/**
 * Single sign-on base URL of each environment, index-aligned with Constants.Environments.
 */
public class tConstants {

    public static String[] SSO_BASE_URL = {
            "http://localhost:8086", "https://ssodr.backend.example/", "https://ssod1.backend.example/",
            "https://ssoq1.backend.example/", "https://ssoq3.backend.example/", "https://ssou1.backend.example/",
            "https://ssou3.backend.example/", "https://ssop1.backend.example/", "https://ssop2.backend.example/",
            "https://ssodev.backend.example/", "https://ssoqa.backend.example/", "https://ssouat.backend.example/",
            "https://ssopat.backend.example/", "https://ssoload.backend.example/", "https://ssoicprod.backend.example/",
            "https://sso-proda.backend.example/", "https://sso-prodb.backend.example/", "https://ssoicdr.backend.example/"
    };
}
