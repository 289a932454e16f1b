/*
 * Holds one cast entry as four strings behind plain getters and setters; the private fields keep
 * snake_case names while the accessors use camelCase, and nothing checks the values, so any of
 * them may be null.
 */
package yts.Model;

public class Cast {

    private String name;
    private String character_name;
    private String url_small_image;
    private String imdb_code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacterName() {
        return character_name;
    }

    public void setCharacterName(String characterName) {
        character_name = characterName;
    }

    public String getUrlSmallImage() {
        return url_small_image;
    }

    public void setUrlSmallImage(String urlSmallImage) {
        url_small_image = urlSmallImage;
    }

    public String getImdbCode() {
        return imdb_code;
    }

    public void setImdbCode(String imdbCode) {
        imdb_code = imdbCode;
    }
}
