/*
 * A shop item button whose type sets a coin price and an overlay image in the constructor. Each
 * draw picks a background from the item's state and the shared coin count Constant.COINS, then
 * draws the overlay on top with its height reduced by the draw argument. Source.item() must run
 * before any Item is built.
 */
package com.belvevik.crush.piratevszombie3;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belvevik.crush.piratevszombie.Constant;
import com.belvevik.crush.piratevszombie2.Source;

public class Item extends Sprite {
	TextureRegion texture,texture2;

	public int type=1;
	/**
	 * state starts as DARK (0). LIGHT and DARK are plain instance ints that draw compares against
	 * state.
	 */
	public int state = 0;
	public int LIGHT=1,DARK=0;
	float x,y,width,height;
	public int coin_to_buy;
	public Item(TextureRegion t,int type, float width, float height, float x, float y) {
			super(t);
			this.x =x;
			this.y =y;
			this.width =width;
			this.height =height;
		  	this.setPosition(x, y);
			this.setBounds(x,y,width,height);
			this.type=type;
			// Types 0 and 1 cost 50, type 2 costs 100, type 3 costs 150 and type 4 costs 200. Any
			// other type keeps a cost of 0 and uses the type-0 overlay.
			switch (type) {
			case 0:
				coin_to_buy = 50;
				texture = Source.tr_item_dauthuong3;
				break;
			case 1:
				coin_to_buy = 50;
				texture = Source.tr_item_hoadon3;
				break;
			case 2:
				coin_to_buy = 100;
				texture = Source.tr_item_khoaito3;
				break;
			case 3:
				coin_to_buy = 150;
				texture = Source.tr_item_daubang3;
				break;
			case 4:
				coin_to_buy = 200;
				texture = Source.tr_item_daukep3;
				break;
			default:
				texture = Source.tr_item_dauthuong3;
				break;
			}

	}
	
	/**
	 * Overrides Sprite's draw that takes a float; here f is the number of pixels removed from the
	 * overlay's 90-pixel height.
	 */
	@Override
	public void draw(SpriteBatch batch, float f) {
		// For each type, DARK picks the ...2 image. Otherwise the plain image is used if COINS is
		// at least the price, and the ...3 image if not. For example, type 2 in state LIGHT with
		// 80 coins: 80 < 100, so khoaito3 is used.
		switch (type) {
		case 0:
			if(state==DARK){
				texture2 = Source.tr_item_dauthuong2;
			}else {
				if(Constant.COINS >=coin_to_buy){
					texture2 = Source.tr_item_dauthuong;
				}else{
					texture2 = Source.tr_item_dauthuong3;
				}
			}
			
			break;
		case 1:
			if(state==DARK){
				texture2 = Source.tr_item_hoadon2;
			}else {
				if(Constant.COINS >=coin_to_buy){
					texture2 = Source.tr_item_hoadon;
				}else{
					texture2 = Source.tr_item_hoadon3;
				}
			}
			break;
		case 2:
			if(state==DARK){
				texture2 = Source.tr_item_khoaito2;
			}else {
				if(Constant.COINS >=coin_to_buy){
					texture2 = Source.tr_item_khoaito;
				}else{
					texture2 = Source.tr_item_khoaito3;
				}
			}
			break;
		case 3:
			
			if(state==DARK){
				texture2 = Source.tr_item_daubang2;
			}else {
				if(Constant.COINS>=coin_to_buy){
					texture2 = Source.tr_item_daubang;
				}else{
					texture2 = Source.tr_item_daubang3;
				}
			}
			break;
		case 4:
			if(state==DARK){
				texture2 = Source.tr_item_daukep2;
			}else {
				if(Constant.COINS >=coin_to_buy){
					texture2 = Source.tr_item_daukep;
				}else{
					texture2 = Source.tr_item_daukep3;
				}
			}

			break;
		// An unknown type always gets the dauthuong2 background, whatever its state or the coin
		// count.
		default:
			texture2 = Source.tr_item_dauthuong2;
			break;
		}
		// The background is drawn first at 90 by 90. The overlay is then scaled into 90 wide by
		// 90-f high from the same bottom-left corner: f of 30 covers the lower 60 pixels, and f of
		// 90 hides the overlay.
		batch.draw(texture2, getX(), getY(), 90, 90);
		batch.draw(texture,getX(),getY(), 90, 90-f);
	}
}
