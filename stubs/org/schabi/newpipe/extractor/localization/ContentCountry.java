package org.schabi.newpipe.extractor.localization;

/** Stand-in for the extractor library's content country (see NewPipe). */
public class ContentCountry {
    private final String countryCode;

    public ContentCountry(final String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
