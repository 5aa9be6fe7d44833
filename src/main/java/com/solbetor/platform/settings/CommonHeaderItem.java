package com.solbetor.platform.settings;

/**
 * Used to display section headers in settings.
 * Local account source list and settings.
 */
public class CommonHeaderItem extends SourceItems
{
    /** The localized title. */
    public String mTitle;

    /**
     * Creates a header item.
     *
     * @param title the localized title to use.
     */
    public CommonHeaderItem(String title)
    {
        // Passes false, true to SourceItems, the reverse of the true, false that LinkedSourceItem
        // passes.
        super(false, true);
        mTitle = title;
    }

    public String getTitle()
    {
        return mTitle;
    }
}
