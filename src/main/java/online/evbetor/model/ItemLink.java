/*
 * Holds id, url_gambar and link as strings, each returned unchanged by its getter.
 */
package online.evbetor.model;

public class ItemLink {
    String id;
    String url_gambar;
    String link;

    public ItemLink(String id, String url_gambar, String link) {
        this.id = id;
        this.url_gambar = url_gambar;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getUrl_gambar() {
        return url_gambar;
    }

    public String getLink() {
        return link;
    }
}
