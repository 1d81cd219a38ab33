package org.schabi.newpipe.extractor.localization;

/** Stand-in for the extractor library's localization (see NewPipe): a language and a country. */
public class Localization {
    private final String languageCode;
    private final String countryCode;

    public Localization(final String languageCode, final String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getLocalizationCode() {
        return languageCode + "-" + countryCode;
    }
}
