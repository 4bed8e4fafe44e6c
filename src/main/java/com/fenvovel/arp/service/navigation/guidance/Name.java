/*
 * Carries a name's text and phoneme and copies both into and out of a Bundle under the keys text
 * and phoneme.
 */
package com.fenvovel.arp.service.navigation.guidance;

import android.os.Bundle;

public class Name {

    /**
     * text of the name
     */
    public String text;
    /**
     * phoneme of the name
     */
    public String phoneme;


    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("phoneme", phoneme);
        return bundle;
    }

    /**
     * Fills this object and returns it; a null bundle gives null, which callers store as an absent
     * name.
     */
    public Name fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        text = bundle.getString("text");
        phoneme = bundle.getString("phoneme");
        return this;
    }
}
