// Text-mining library replacement: the plain user.
package com.silicolife.textmining.core.datastructures.dataaccess.database.dataaccess.implementation.model.core.entities;

import com.silicolife.textmining.core.interfaces.core.user.IUser;

public class AuthUsers implements IUser {

	private Long auId;
	private String auFullname;
	private String auUsername;
	private String auPassword;
	private String auAddress;
	private String auZipCode;
	private String auLocation;
	private Integer auPhone;
	private String auEmail;
	private AuthGroups authGroups;

	@Override
	public Long getAuId() {
		return auId;
	}

	@Override
	public String getAuFullname() {
		return auFullname;
	}

	@Override
	public String getAuUsername() {
		return auUsername;
	}

	@Override
	public String getAuEmail() {
		return auEmail;
	}

	public String getAuPassword() {
		return auPassword;
	}

	public Integer getAuPhone() {
		return auPhone;
	}

	public void setAuId(Long auId) {
		this.auId = auId;
	}

	public void setAuFullname(String auFullname) {
		this.auFullname = auFullname;
	}

	public void setAuUsername(String auUsername) {
		this.auUsername = auUsername;
	}

	public void setAuPassword(String auPassword) {
		this.auPassword = auPassword;
	}

	public void setAuAddress(String auAddress) {
		this.auAddress = auAddress;
	}

	public void setAuZipCode(String auZipCode) {
		this.auZipCode = auZipCode;
	}

	public void setAuLocation(String auLocation) {
		this.auLocation = auLocation;
	}

	public void setAuPhone(Integer auPhone) {
		this.auPhone = auPhone;
	}

	public void setAuEmail(String auEmail) {
		this.auEmail = auEmail;
	}

	public void setAuthGroups(AuthGroups authGroups) {
		this.authGroups = authGroups;
	}

	@Override
	public String toString() {
		return auFullname + " (" + auUsername + ", " + authGroups + ")";
	}
}
