// Text-mining library replacement: a group of users.
package com.silicolife.textmining.core.interfaces.core.user;

public interface IGroup {
}
