/*
 * Write-only request to take a lounge seat: table id, source id and seat number. Each is boxed, so
 * a value never set stays null rather than 0.
 */
package com.torritra.models.lounge;

public class LoungeJoinRequest {
    private Integer loungeTableId;
    private Integer sourceId;
    private Integer seatNumber;

    public void setLoungeTableId(Integer loungeTableId) {
        this.loungeTableId = loungeTableId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSeatNumber(Integer seatNumber) {
        this.seatNumber = seatNumber;
    }
}
