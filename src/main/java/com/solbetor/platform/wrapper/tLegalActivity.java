/*
 * Brand legal screen that lists every legal document type.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.legal.LegalActivity;
import com.solbetor.platform.legal.LegalHeadFragment;

import java.util.Arrays;
import java.util.List;

public class tLegalActivity extends LegalActivity {

    @Override
    public List<? extends Enum<?>> getLegalList() {
        // All LegalType constants in declaration order; the list is fixed-size, so callers cannot
        // add or remove entries.
        return Arrays.asList(LegalHeadFragment.LegalType.values());
    }
}
