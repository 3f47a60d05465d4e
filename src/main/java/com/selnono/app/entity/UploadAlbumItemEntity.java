/*
 * Describes one album photo: its photoUrl and an isBurnAfterReading flag kept as a String. Both
 * fields are null after the no-argument constructor and are filled by the setters or by the
 * two-argument constructor.
 */
package com.selnono.app.entity;

public class UploadAlbumItemEntity extends BaseEntity {

	String photoUrl;
	String isBurnAfterReading;

	public UploadAlbumItemEntity() {
	}

	public UploadAlbumItemEntity(String photoUrl, String isBurnAfterReading) {
		this.photoUrl = photoUrl;
		this.isBurnAfterReading = isBurnAfterReading;
	}

	public void setIsBurnAfterReading(String isBurnAfterReading) {
		this.isBurnAfterReading = isBurnAfterReading;
	}

	public String getIsBurnAfterReading() {
		return isBurnAfterReading;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}
}
