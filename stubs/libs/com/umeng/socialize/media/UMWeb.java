// Stand-in for Umeng share (com.umeng.socialize.media): a web page to share: link, title and
// description (the thumbnail is not sent with the text).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public void setThumb(UMImage thumb) { }
}
