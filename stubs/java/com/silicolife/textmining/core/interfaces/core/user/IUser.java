// Text-mining library replacement: a user of the system.
package com.silicolife.textmining.core.interfaces.core.user;

public interface IUser {

	Long getAuId();

	String getAuFullname();

	String getAuUsername();

	String getAuEmail();
}
