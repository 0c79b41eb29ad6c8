// A plain stand-in for the AndEngine GLES1 engine interface IEntity, the readable twin of entity.b.
package org.anddev.andengine.entity;

public interface IEntity extends b {
}
