package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.pool.PoolItem;

public final class FireExplosionBatch$FireExplosion extends PoolItem {
    private final AnimatedSprite sprite;
    
    /**
     * Each pool item builds its sprite once, from a 4x3 tiled fire_explosion texture. The sprite
     * is then reused on every play.
     */
    public FireExplosionBatch$FireExplosion() { 
            TiledTextureRegion ttr = 
                    BubbleApplication.getInstance().getTiledTexture("fire_explosion.png", 4, 3);
            sprite = new AnimatedSprite(0, 0, 64, 66, ttr);

    }

    @Override
    protected void b() {
            AndLog.c("FireExplosionBatch", "on recycle!");
            sprite.k();
            sprite.l_();
    }

    public final AnimatedSprite getSprite() {
            return sprite;
    }
    
}
