package app.downloader.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The unified_stories part of the Facebook stories answer: edges[].node.attachments[].media.
 */
public class FacebookStoriesResponse {
    public List<Edge> edges;

    public List<Story> getStories() {
        List<Story> stories = new ArrayList<>();
        for (Edge edge : edges) {
            stories.add(edge.node);
        }
        return stories;
    }

    public static class Edge {
        public Story node;
    }

    /** One story; its media is the first attachment's. */
    public static class Story {
        public List<Attachment> attachments;

        public Media getMedia() {
            return attachments.get(0).media;
        }
    }

    public static class Attachment {
        public Media media;
    }

    /** A story's picture and, for a video story, its playable address. */
    public static class Media {
        public Image image;
        @SerializedName("playable_url")
        public String playableUrl;

        /** The address to download: the video when there is one, else the picture. */
        public String load() {
            return playableUrl != null ? playableUrl : image.uri;
        }
    }

    public static class Image {
        public String uri;
    }
}
