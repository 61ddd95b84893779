package com.ixranix.nohe_torki_1;

// the poem screen for a poem without sabk: its callers put no "sabk", so none shows
public class ShowRawPoem extends ShowPoem {
}
