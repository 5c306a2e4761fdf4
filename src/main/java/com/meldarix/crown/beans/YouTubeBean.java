package com.meldarix.crown.beans;

/**
 * One video of the channel's search results: its id, title, description and medium thumbnail
 * (URL and size), all kept as text.
 */
public class YouTubeBean {

	private String videoid, title, description;
	private String thumbnails_url, width, height;

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getThumbnails_url() {
		return thumbnails_url;
	}

	public void setThumbnails_url(String thumbnails_url) {
		this.thumbnails_url = thumbnails_url;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}
}
